/*
 * Holds one font ID, 0x7f090000, outside the 0x7f08 drawable block.
 */
package com.branemex.lift;

public final class R$font {
  public static final int roboto_medium_numbers = 0x7f090000;

  private R$font() {}
}
