package ads.reward.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckInInfoTest {

    private static CheckInInfo parse(String json) {
        return new Gson().fromJson(json, CheckInInfo.class);
    }

    /** The backend's check-in setting keys fill the seven-day window. */
    @Test
    public void settingKeysFillTheWindow() {
        CheckInInfo info = parse("{\"valid\":true,\"currentDay\":3,\"checkinRemain\":1,\"checkinKeepDays\":2,"
                + "\"checkinCoinList\":[100,200,300,400,500,600,700],\"checkinIsOpen\":true}");
        assertEquals(7, info.dayRewards.size());
        assertEquals(300, (int) info.dayRewards.get(info.currentDay - 1));
        assertEquals(2, info.continuousDays);
        assertTrue(info.enabled);
        assertTrue(info.canCheckIn());
    }

    /** No check-in left today, or a countdown still running, closes today's check-in. */
    @Test
    public void checkInClosedWhenDoneOrCountingDown() {
        assertFalse(parse("{\"checkinRemain\":0}").canCheckIn());
        CheckInInfo waiting = parse("{\"checkinRemain\":1,\"countdownSeconds\":30}");
        assertFalse(waiting.canCheckIn());
        waiting.countdownSeconds = 0;
        assertTrue(waiting.canCheckIn());
    }
}
