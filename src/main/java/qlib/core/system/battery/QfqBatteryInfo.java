package qlib.core.system.battery;

/**
 * 电池状态：健康、温度（0.1°C）、电压（mV）、电量百分比、充电状态、电池技术、容量（mAh）、电流（mA）
 */
public class QfqBatteryInfo {
    private int health;
    private int temperature;
    private int voltage;
    private float percent;
    private int status;
    private String technology;
    private int capacity;
    private double electric;

    public QfqBatteryInfo(int health, int temperature, int voltage, float percent, int status,
                          String technology, int capacity, double electric) {
        this.health = health;
        this.temperature = temperature;
        this.voltage = voltage;
        this.percent = percent;
        this.status = status;
        this.technology = technology;
        this.capacity = capacity;
        this.electric = electric;
    }

    public int getHealth() {
        return health;
    }

    public int getTemperature() {
        return temperature;
    }

    public int getVoltage() {
        return voltage;
    }

    public float getPercent() {
        return percent;
    }

    public int getStatus() {
        return status;
    }

    public String getTechnology() {
        return technology;
    }

    public int getCapacity() {
        return capacity;
    }

    public double getElectric() {
        return electric;
    }
}
