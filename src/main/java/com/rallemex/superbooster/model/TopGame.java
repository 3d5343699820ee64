/*
 * Plain holder for a game entry with a name, category, icon, package and installed flag, all set
 * through the one constructor.
 */
package com.rallemex.superbooster.model;

public class TopGame {
    public String name;
    public String category;
    public String icon;
    public String pkg;
    public boolean installed = false;

    public TopGame(String name, String category, String icon, String pkg, boolean installed) {
        this.name = name;
        this.category = category;
        this.icon = icon;
        this.pkg = pkg;
        this.installed = installed;
    }
}
