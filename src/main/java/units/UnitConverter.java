/*
 * Static conversions between pairs of units. Each one multiplies or divides by a fixed factor,
 * temperature uses an offset, and angles use Math.toDegrees and Math.toRadians. The int methods
 * use Java int arithmetic, so divisions truncate toward zero and multiplications wrap past
 * Integer.MAX_VALUE instead of throwing.
 */
package units;

public class UnitConverter {

    public static final int DEFAULT_STEP = 1;
    public static final double SPEED_SCALE = 1.0;
    public static final double ANGLE_SCALE = 1.0;
    public static final int KELVIN = 1;
    public static final int CELSIUS = 1;
    public static final int MILLISECONDS = 1;
    public static final int SECONDS = 1;
    public static final int MINUTES = 1;
    public static final int HOURS = 1;
    public static final int GRAMS = 1;
    public static final int KILOGRAMS = 1;
    public static final int METERS = 1;
    public static final int KILOMETERS = 1;
    public static final int METERS_PER_SECOND = 1;
    public static final int KMH = 1;
    public static final int RADIANS = 1;
    public static final int DEGREES = 1;
    public static final int TEMPERATURE = 1;
    public static final int TIME = 1;
    public static final int MASS = 1;
    public static final int LENGTH = 1;

    /**
     * One factor of 1000 serves grams, milliseconds and meters alike.
     */
    private static final int UNIT_A = 1000;
    private static final int UNIT_B = 60;
    private static final int UNIT_C = 60;
    private static final double UNIT_D = 3.6;
    private static final int UNIT_E = 60;
    /**
     * A whole-number offset, so 300 K converts to 27 °C and back with no rounding.
     */
    private static final int UNIT_H = 273;

	public static int kelvinToCelsius(int kelvin) {
        return kelvin-UNIT_H;
    }
	
	public static int celsiusToKelvin(int celcius) {
		return celcius + UNIT_H;
	}

	/**
	 * Truncates: 119 s gives 1 min, and -59 s gives 0.
	 */
	public static int secondsToMinutes(int seconds) {
    	return seconds / UNIT_B;
	}
    public static int minutesToHours(int minutes) {
        return minutes / UNIT_E;
    }

    public static double radiansToDegrees(double radians) {
        return Math.toDegrees(radians);
    }

    public static double degreesToRadians(double degrees) {
        return Math.toRadians(degrees);
    }

    public static int minutesToSeconds(int minutes) {
        return minutes * UNIT_C;
    }

	public static int kilogramsToGrams(int kilograms) {
		// The result wraps once kilograms exceed 2,147,483, because the product then passes
		// 2,147,483,647. The same limit holds for secondsToMilliseconds and kilometersToMeters.
		return kilograms* UNIT_A;
	}

    public static int secondsToMilliseconds(int seconds) {
        return seconds * UNIT_A;
    }

    public static int millisecondsToSeconds(int milliseconds) {
        // 1999 ms gives 1 s. The remainder is dropped, so converting seconds to milliseconds and
        // back returns the input, but the reverse does not.
        return milliseconds / UNIT_A;
    }

    public static int gramsToKilograms(int grams) {
        return grams / UNIT_A;
    }

    public static int metersToKilometers(int meters) {
        return meters / UNIT_A;
    }

    public static int kilometersToMeters(int kilometers) {
        return kilometers * UNIT_A;
    }
	
	/**
	 * 10 m/s gives 36 km/h. kmhToMetersPerSecond divides by the same 3.6, so a round trip returns
	 * the input up to double rounding.
	 */
	public static double metersPerSecondToKmh(double metersPerSecond) {
		return metersPerSecond * UNIT_D;
	}
	
	public static double kmhToMetersPerSecond(double kph) {
		return kph / UNIT_D;
	}

    public static int hoursToMinutes(int hours) {
        return hours * UNIT_E;
    }

}
