package app.settings3;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.util4.NumberUtils;

public class JsonUtilsTest {

    @Test
    public void amountsInTenThousandthsKeepEveryCent() {
        assertEquals("0.29", JsonUtils.formatAmount(2900));
        assertEquals("0.57", JsonUtils.formatAmount(5700));
        assertEquals("0.01", JsonUtils.formatAmount(100));
        assertEquals("1.23", JsonUtils.formatAmount(12345));
        assertEquals("0.7", JsonUtils.formatAmountPlain(7000));
        assertEquals("0.11元", NumberUtils.formatAmountWithSuffix(1100, "元"));
    }
}
