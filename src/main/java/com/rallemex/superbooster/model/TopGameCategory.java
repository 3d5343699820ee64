/*
 * Named group of TopGame entries; both fields stay null until their setters are called.
 */
package com.rallemex.superbooster.model;

import java.util.List;

public class TopGameCategory {
    public String name;
    public List<TopGame> list;

    public void setList(List<TopGame> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }
}
