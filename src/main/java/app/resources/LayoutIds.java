/*
 * Forty-four distinct int constants, with values from 2130968586 (layout36) to 2130969665
 * (layout10). Each is a constant variable, so code that uses it keeps a copy of the value from its
 * own compile and must be rebuilt after an edit here. Each can also appear as a switch case label.
 * Thirty-one values lie below 2130969000 and thirteen above it, so the suffix neither tracks value
 * order nor keeps close values together.
 */
package app.resources;

/**
* Resource identifiers.
*/
public final class LayoutIds {

	/**
	 * layout01, layout26 and layout44 hold 2130968796, 2130968795 and 2130968794, which are
	 * adjacent values in reverse suffix order.
	 */
	public static final int layout01 = 2130968796;

	public static final int layout02 = 2130968793;

	public static final int layout03 = 2130969043;

	public static final int layout04 = 2130969512;

	public static final int layout05 = 2130968642;

	public static final int layout06 = 2130968592;

	public static final int layout07 = 2130968611;

	public static final int layout08 = 2130969461;

	public static final int layout09 = 2130968738;

	/**
	 * layout10 is one above layout11, the opposite of their suffix order.
	 */
	public static final int layout10 = 2130969665;

	public static final int layout11 = 2130969664;

	public static final int layout12 = 2130968591;

	public static final int layout13 = 2130969624;

	public static final int layout14 = 2130969561;

	public static final int layout15 = 2130968594;

	public static final int layout16 = 2130969464;

	public static final int layout17 = 2130969429;

	public static final int layout18 = 2130969229;

	public static final int layout19 = 2130968590;

	public static final int layout20 = 2130968596;

	public static final int layout21 = 2130968891;

	public static final int layout22 = 2130968624;

	public static final int layout23 = 2130968804;

	public static final int layout24 = 2130968613;

	public static final int layout25 = 2130968717;

	public static final int layout26 = 2130968795;

	public static final int layout27 = 2130968913;

	public static final int layout28 = 2130968614;

	public static final int layout29 = 2130968589;

	public static final int layout30 = 2130968811;

	public static final int layout31 = 2130969381;

	public static final int layout32 = 2130968609;

	public static final int layout33 = 2130968912;

	public static final int layout34 = 2130969228;

	public static final int layout35 = 2130968623;

	public static final int layout36 = 2130968586;

	public static final int layout37 = 2130968920;

	public static final int layout38 = 2130968625;

	public static final int layout39 = 2130968587;

	public static final int layout40 = 2130968791;

	public static final int layout41 = 2130969427;

	public static final int layout42 = 2130968607;

	public static final int layout43 = 2130968593;

	public static final int layout44 = 2130968794;

}
