/*
 * Home screen with three actions: the pick button opens the gallery for a result, my-creations
 * opens MyCreationImageActivity, and more-apps opens a store page. A picked image's Uri goes into
 * SharedEditState.selectedImageUri before the crop screen starts, since that intent carries no
 * data. onCreate loads a native ad and an interstitial. The interstitial is shown only if it has
 * already loaded, right after a screen change.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.R;
import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.TemperTechno_Splash.AdPlacementIds;
import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Utils.SharedEditState;

public class MainActivity extends AppCompatActivity implements View.OnClickListener
{
    private ImageView pickButton;
    private ImageView myCreationsButton;
    private ImageView moreAppsButton;

    private NativeAdLayout nativeAdLayout;

    NativeAd nativeAd;

    private InterstitialAd interstitialAd;

    /**
     * Identifies the gallery pick in onActivityResult; results with any other code are ignored
     * here.
     */
    int pickRequestCode = 111;

    public void loadNativeAd(final Context context, NativeAdLayout nativeAdLayout)
    {
        nativeAd = new NativeAd(this, AdPlacementIds.nativePlacementId);

        nativeAd.setAdListener(new NativeAdLoadListener(this, nativeAdLayout, context));
        nativeAd.loadAd();
    }

    public void openPlayStore(String url)
    {
        Uri uri = Uri.parse(url);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

        try
        {
            // If no app can handle the link, ActivityNotFoundException is caught and a toast is
            // shown instead of a crash.
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e)
        {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    public void initInterstitialAd()
    {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new HomeInterstitialListener(this));
    }

    public void loadInterstitial()
    {
        // Does nothing until initInterstitialAd has created the ad, which is why onCreate calls
        // that first.
        if (interstitialAd != null)
        {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    public void showInterstitial()
    {
        // Shows nothing if loading hasn't finished; it never waits for the ad.
        if (interstitialAd != null && interstitialAd.isLoaded())
        {
            interstitialAd.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick, or one that returns no data, does nothing.
        if (requestCode == pickRequestCode && resultCode == RESULT_OK && data != null)
        {
            SharedEditState.selectedImageUri = data.getData();
            startActivity(new Intent(MainActivity.this, UcropperImageActivity.class));
            showInterstitial();
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes with result code 101 instead of the default back handling, so a caller that
        // started this screen for a result receives 101.
        setResult(101);
        finish();
    }

    @Override
    public void onClick(View v) {
        // One handler serves all three buttons, dispatching on the clicked view's id.
        switch (v.getId())
        {
            case R.id.pick_button:
                startActivityForResult(new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI), pickRequestCode);
                break;

            case R.id.my_creations_button:
                startActivity(new Intent(MainActivity.this, MyCreationImageActivity.class));
                showInterstitial();
                break;

            case R.id.more_apps_button:
                openPlayStore("https://play.google.com/store/apps/developer?id=Sample+Apps+Studio");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);

        // An empty VM policy turns off every VM-level StrictMode check, including any the platform
        // enables by default.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        nativeAdLayout = findViewById(R.id.native_ad_container);
        loadNativeAd(this, nativeAdLayout);

        initInterstitialAd();
        loadInterstitial();

        myCreationsButton = findViewById(R.id.my_creations_button);
        myCreationsButton.setOnClickListener(this);
        pickButton = findViewById(R.id.pick_button);
        pickButton.setOnClickListener(this);
        moreAppsButton = findViewById(R.id.more_apps_button);
        moreAppsButton.setOnClickListener(this);
    }
}
