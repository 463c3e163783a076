/*
 * Forty-eight distinct int constants, with values from 2131361876 (view40) to 2131363870 (view36).
 * As constant variables, their values are fixed into the code that uses them at build time. They
 * may serve as switch case labels, which compile only while no two values match. The values form
 * three loose bands: eleven below 2131362000, twelve from 2131362004 to 2131362396, and
 * twenty-five from 2131363311 up. The suffix jumps between these bands.
 */
package app.resources;

/**
* Resource identifiers.
*/
public final class ViewIds {

	public static final int view01 = 2131363427;

	public static final int view02 = 2131363844;

	public static final int view03 = 2131362389;

	public static final int view04 = 2131363680;

	public static final int view05 = 2131363742;

	public static final int view06 = 2131362147;

	public static final int view07 = 2131361884;

	public static final int view08 = 2131362004;

	public static final int view09 = 2131363701;

	public static final int view10 = 2131362295;

	/**
	 * view11 is one above view12; view14 and view15 repeat that reversed pattern at 2131363770 and
	 * 2131363769.
	 */
	public static final int view11 = 2131363812;

	public static final int view12 = 2131363811;

	public static final int view13 = 2131361882;

	public static final int view14 = 2131363770;

	public static final int view15 = 2131363769;

	public static final int view16 = 2131361890;

	public static final int view17 = 2131363846;

	public static final int view18 = 2131363722;

	public static final int view19 = 2131363685;

	public static final int view20 = 2131363682;

	public static final int view21 = 2131361881;

	public static final int view22 = 2131363855;

	public static final int view23 = 2131361891;

	public static final int view24 = 2131363673;

	public static final int view25 = 2131362134;

	public static final int view26 = 2131363541;

	public static final int view27 = 2131362079;

	public static final int view28 = 2131362240;

	public static final int view29 = 2131363311;

	public static final int view30 = 2131363678;

	public static final int view31 = 2131362080;

	public static final int view32 = 2131361878;

	public static final int view33 = 2131363672;

	public static final int view34 = 2131363683;

	public static final int view35 = 2131361923;

	public static final int view36 = 2131363870;

	public static final int view37 = 2131363674;

	public static final int view38 = 2131363681;

	public static final int view39 = 2131362133;

	/**
	 * Lowest value in the class, 2131361876, with view43 and view32 right after it at 2131361877
	 * and 2131361878.
	 */
	public static final int view40 = 2131361876;

	public static final int view41 = 2131363679;

	public static final int view42 = 2131362146;

	public static final int view43 = 2131361877;

	public static final int view44 = 2131362359;

	public static final int view45 = 2131363684;

	public static final int view46 = 2131361894;

	public static final int view47 = 2131361888;

	public static final int view48 = 2131362396;

}
