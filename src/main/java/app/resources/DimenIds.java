/*
 * Twelve distinct int constants. Java copies such static final values into each class that uses
 * them, so changing one here means rebuilding those users.
 */
package app.resources;

/**
* Resource identifiers.
*/
public final class DimenIds {

	public static final int dimen01 = 2131165226;

	public static final int dimen02 = 2131165660;

	public static final int dimen03 = 2131165225;

	public static final int dimen04 = 2131165239;

	public static final int dimen05 = 2131165207;

	public static final int dimen06 = 2131165656;

	public static final int dimen07 = 2131165206;

	public static final int dimen08 = 2131165659;

	/**
	 * The suffix does not follow value order: dimen09 and dimen10 hold the two lowest values in
	 * the class.
	 */
	public static final int dimen09 = 2131165193;

	public static final int dimen10 = 2131165194;

	public static final int dimen11 = 2131165657;

	public static final int dimen12 = 2131165238;

}
