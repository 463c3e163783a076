/*
 * Eight distinct int constants; Java copies each static final value into every class that uses it
 * when that class is compiled.
 */
package app.resources;

/**
* Resource identifiers.
*/
public final class ColorIds {

	public static final int color01 = 2131099704;

	/**
	 * The suffix is not a sort key: color02 is one below color01.
	 */
	public static final int color02 = 2131099703;

	public static final int color03 = 2131099706;

	public static final int color04 = 2131099702;

	public static final int color05 = 2131099701;

	public static final int color06 = 2131099687;

	public static final int color07 = 2131099688;

	public static final int color08 = 2131099705;

}
