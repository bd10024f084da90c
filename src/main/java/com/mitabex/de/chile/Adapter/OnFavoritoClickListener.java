/*
 * Callback with no arguments, which DiariosAdapter fires after each star tap.
 */
package com.mitabex.de.chile.Adapter;

public interface OnFavoritoClickListener {
    void onClick();
}
