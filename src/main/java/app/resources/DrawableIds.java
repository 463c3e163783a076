/*
 * Forty-six distinct int constants, with values from 2131230726 (drawable38) to 2131230810
 * (drawable17) and no two equal. Each is a static final int set from a literal, so Java treats it
 * as a constant variable. Code that uses it embeds the value when that code is compiled, and the
 * constant can serve as a switch case label. A switch over all of them compiles only while the
 * values stay distinct, so an edit that duplicates one breaks such code at build time.
 */
package app.resources;

/**
* Resource identifiers.
*/
public final class DrawableIds {

	/**
	 * The suffix is not a sort key: drawable01 is 2131230783, yet drawable02 is 2131230809, which
	 * is 26 higher.
	 */
	public static final int drawable01 = 2131230783;

	public static final int drawable02 = 2131230809;

	public static final int drawable03 = 2131230780;

	public static final int drawable04 = 2131230795;

	public static final int drawable05 = 2131230804;

	public static final int drawable06 = 2131230755;

	public static final int drawable07 = 2131230734;

	public static final int drawable08 = 2131230745;

	public static final int drawable09 = 2131230802;

	public static final int drawable10 = 2131230757;

	public static final int drawable11 = 2131230808;

	public static final int drawable12 = 2131230807;

	public static final int drawable13 = 2131230733;

	public static final int drawable14 = 2131230806;

	public static final int drawable15 = 2131230805;

	public static final int drawable16 = 2131230736;

	/**
	 * Highest value in the class, 2131230810.
	 */
	public static final int drawable17 = 2131230810;

	public static final int drawable18 = 2131230803;

	public static final int drawable19 = 2131230801;

	public static final int drawable20 = 2131230797;

	public static final int drawable21 = 2131230730;

	public static final int drawable22 = 2131230741;

	public static final int drawable23 = 2131230791;

	public static final int drawable24 = 2131230752;

	public static final int drawable25 = 2131230784;

	public static final int drawable26 = 2131230746;

	public static final int drawable27 = 2131230756;

	public static final int drawable28 = 2131230782;

	public static final int drawable29 = 2131230793;

	public static final int drawable30 = 2131230747;

	public static final int drawable31 = 2131230729;

	public static final int drawable32 = 2131230790;

	public static final int drawable33 = 2131230799;

	public static final int drawable34 = 2131230743;

	public static final int drawable35 = 2131230792;

	public static final int drawable36 = 2131230796;

	public static final int drawable37 = 2131230750;

	/**
	 * Lowest value in the class, 57 below drawable01.
	 */
	public static final int drawable38 = 2131230726;

	public static final int drawable39 = 2131230794;

	public static final int drawable40 = 2131230753;

	public static final int drawable41 = 2131230728;

	public static final int drawable42 = 2131230769;

	public static final int drawable43 = 2131230800;

	public static final int drawable44 = 2131230742;

	public static final int drawable45 = 2131230735;

	public static final int drawable46 = 2131230781;

}
