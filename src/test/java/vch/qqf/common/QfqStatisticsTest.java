package vch.qqf.common;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QfqStatisticsTest {

    @Test
    public void eventWithParamsReachesRegisteredLoader() throws Exception {
        List<String> sent = new ArrayList<>();
        QfqStatistics.init((event, params) -> sent.add(event + " " + params));

        QfqStatistics.create("npWithdraw_win").params("npWithdraw_win_desc", "提现成功").params("gold_number", 5).send();

        assertEquals(1, sent.size());
        JSONObject params = new JSONObject(sent.get(0).substring("npWithdraw_win ".length()));
        assertEquals("提现成功", params.getString("npWithdraw_win_desc"));
        assertEquals(5, params.getInt("gold_number"));
    }
}
