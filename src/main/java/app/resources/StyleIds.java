/*
 * A single int constant, copied into each user when that user is compiled.
 */
package app.resources;

/**
* Resource identifiers.
*/
public final class StyleIds {

	public static final int style01 = 2131034112;

}
