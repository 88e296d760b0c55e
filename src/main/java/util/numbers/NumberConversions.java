/*
 * Public static entry points that forward each conversion unchanged to the same-named
 * NumberConversionsBase methods.
 */
package util.numbers;

public final class NumberConversions extends NumberConversionsBase {

	public static int longToInt(long value) {
		return NumberConversionsBase.longToInt(value);
	}
	
	public static long doubleToLong(double value) {
		return NumberConversionsBase.doubleToLong(value);
	}
}
