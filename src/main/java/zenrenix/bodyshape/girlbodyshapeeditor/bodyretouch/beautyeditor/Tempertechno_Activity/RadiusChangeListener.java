package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

/**
 * Sets the bulge's radius (0 to 0.2 of the picture's width); otherwise works as the intensity
 * slider.
 */
class RadiusChangeListener extends IntensityChangeListener {

    RadiusChangeListener(HipsEditActivity activity) {
        super(activity);
    }

    @Override
    void setValue(int progress) {
        activity.bulgeRadius = progress / 300f;
    }
}
