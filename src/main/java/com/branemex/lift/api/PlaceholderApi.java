/*
 * An empty interface: no methods, constants or annotations are declared.
 */
package com.branemex.lift.api;

public interface PlaceholderApi {

}
