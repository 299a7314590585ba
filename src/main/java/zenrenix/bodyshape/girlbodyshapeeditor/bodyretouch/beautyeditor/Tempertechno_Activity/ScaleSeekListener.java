package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

/**
 * Sets the bulge's radius (0.15 to 0.3 of the picture's width); otherwise works as the strength
 * slider.
 */
class ScaleSeekListener extends StrengthSeekListener {

    ScaleSeekListener(BreastEditActivity activity) {
        super(activity);
    }

    @Override
    void setValue(int progress) {
        activity.intensity = 0.15f + progress / 1000f;
    }
}
