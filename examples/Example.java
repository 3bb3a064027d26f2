/*
 * Enables and resets a sensor, prints its PM1, PM2.5 and PM10 values after each of two updates,
 * then deletes it.
 */
import dordetix.HKA5;

public class Example {
  public static void main(String[] args) {
    HKA5 sensor = new HKA5(0, 1, 2);
    sensor.enable(true);
    sensor.reset();
    for (int reading = 0; reading < 2; reading++) {
      sensor.update();
      System.out.println(sensor.getPM1() + " " + sensor.getPM2_5() + " " + sensor.getPM10());
    }
    sensor.delete();
  }
}
