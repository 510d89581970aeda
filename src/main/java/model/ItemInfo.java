/*
 * Abstract type whose subclasses each supply an h_2 item and a label.
 */
package model;

import d7.h_2;

public abstract class ItemInfo {

    public abstract h_2 getItem();

    public abstract String getLabel();
}
