/*
 * Event carrying a toolbar title; BaseFragment.onEvent writes it to its toolbar.
 */
package pl.fenvitix.safemob.events.ui;

public class ToolbarTitle {

    public String title;

    public ToolbarTitle(String title) {
        this.title = title;
    }
}
