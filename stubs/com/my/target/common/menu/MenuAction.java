// Stand-in for com.my.target.common.menu.MenuAction (myTarget SDK internal), compile-level only.
package com.my.target.common.menu;

public class MenuAction {
}
