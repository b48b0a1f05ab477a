package pl.fenvitix.safemob.fragments;

/**
 * BaseFragment registers itself with BaseActivity as the screen's hint source on attach.
 */
public interface HintShowable {

    void showHint();
}
