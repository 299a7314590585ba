package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.TemperTechno_Splash;

/**
 * The Facebook ad placements every screen asks for. AdMob's unit id is R.string.ad_unit_id.
 */
public class AdPlacementIds {
    public static String nativePlacementId = "VID_HD_9_16_39S_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String interstitialPlacementId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
}
