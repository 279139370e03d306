/*
 * Declares an empty class with no fields or methods.
 */
package com.melrelio.arro.view;

public class LoadableHistoryView {

}
