/*
 * Eight distinct int constants; integer06 and integer07 sit well below the other six.
 */
package app.resources;

/**
* Resource identifiers.
*/
public final class IntegerIds {

	public static final int integer01 = 2131952228;

	public static final int integer02 = 2131952227;

	public static final int integer03 = 2131952235;

	public static final int integer04 = 2131952215;

	public static final int integer05 = 2131952158;

	/**
	 * integer06 is 533 below integer05, the next-lowest of the upper six.
	 */
	public static final int integer06 = 2131951625;

	public static final int integer07 = 2131951827;

	public static final int integer08 = 2131952234;

}
