/*
 * Sixteen distinct int constants, with values from 2131886103 (string13) to 2131886127 (string07);
 * the suffix does not follow value order.
 */
package app.resources;

/**
* Resource identifiers.
*/
public final class StringIds {

	/**
	 * string01 is 2131886112. The values 2131886104 and 2131886105, between string13 and string14,
	 * belong to no field, so the set is not contiguous.
	 */
	public static final int string01 = 2131886112;

	public static final int string02 = 2131886118;

	public static final int string03 = 2131886111;

	public static final int string04 = 2131886114;

	public static final int string05 = 2131886110;

	public static final int string06 = 2131886115;

	public static final int string07 = 2131886127;

	public static final int string08 = 2131886119;

	public static final int string09 = 2131886123;

	public static final int string10 = 2131886107;

	public static final int string11 = 2131886117;

	public static final int string12 = 2131886126;

	public static final int string13 = 2131886103;

	public static final int string14 = 2131886106;

	public static final int string15 = 2131886116;

	public static final int string16 = 2131886113;

}
