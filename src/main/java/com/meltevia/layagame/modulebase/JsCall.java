/*
 * Channel through which a module sends a numeric code and a data string back to the game's JS.
 */
package com.meltevia.layagame.modulebase;

/** How a module answers the game's JS. */
public interface JsCall {
    void call(int Method, String data);
}
