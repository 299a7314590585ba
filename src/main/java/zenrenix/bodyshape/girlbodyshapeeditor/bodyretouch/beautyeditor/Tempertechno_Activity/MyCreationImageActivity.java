/*
 * Lists the edited images saved in the app's external-storage folder and offers share, wallpaper,
 * delete and preview for each. onCreate clears the static imagePaths, fills it from the folder,
 * shows the empty layout when nothing was found, and hands the same list to ImageListAdapter. The
 * adapter calls back through ImageActionListener with a position, which each action uses to index
 * imagePaths, so the list and the adapter must stay in step. A native ad is loaded into its
 * container at start.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import adapters.ImageListAdapter;
import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.R;
import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.TemperTechno_Splash.AdPlacementIds;

public class MyCreationImageActivity extends AppCompatActivity implements ImageListAdapter.ImageActionListener {
    /**
     * Static, so it outlives any one activity and is shared with the adapter and the delete
     * listener, which get the same list.
     */
    public static ArrayList<String> imagePaths = new ArrayList<>();
    ImageView backButton;
    ImageListAdapter adapter;
    NativeAd nativeAd;
    RecyclerView recyclerView;
    LinearLayout emptyLayout;
    private NativeAdLayout nativeAdLayout;

    private void loadImages(File root) {
        // listFiles returns null when the folder is missing or unreadable, and then the list stays
        // as it was, empty after onCreate.
        File[] listFile = root.listFiles();
        if (listFile != null) {
            for (int i = listFile.length - 1; i >= 0; i--) {
                String imagePath = listFile[i].toString();
                File file = new File(imagePath);
                Log.d("" + file.length(), "" + file.length());
                // Files of 1024 bytes or less are skipped. The extension test looks for the
                // substring anywhere in the path, not only at its end.
                if (file.length() > 1024 && (file.toString().contains(".jpg") || file.toString().contains(".png") || file.toString().contains(".jpeg"))) {
                    imagePaths.add(imagePath);
                }
                System.out.println(imagePath);
            }
            // Sorting then reversing gives descending name order, whatever order the loop added
            // them in. For example, "img_1.jpg" and "img_2.jpg" come out as img_2 first.
            Collections.sort(imagePaths);
            Collections.reverse(imagePaths);
            return;
        }
        System.out.println("Empty Folder");
    }

    /**
     * Decodes the full file as ARGB_8888. An IOException from setBitmap is printed and shown as a
     * "Wallpaper not set" toast.
     */
    private void setWallpaper(String title, String imagePath) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        int height = dm.heightPixels;
        int width = dm.widthPixels;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
            wallpaperManager.setBitmap(bitmap);
            // Asks for half the screen size, for example 540x960 on a 1080x1920 display.
            wallpaperManager.suggestDesiredDimensions(width / 2, height / 2);
            Toast.makeText(this, "Wallpaper Set", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Wallpaper not set", Toast.LENGTH_LONG).show();
        }
    }

    public void loadNativeAd(final Context context, final NativeAdLayout nativeAdLayout) {
        nativeAd = new NativeAd(this, AdPlacementIds.nativePlacementId);
        // The listener gets both the layout and the context, so it can fill the layout once the ad
        // arrives.
        nativeAd.setAdListener(new NativeAdLoadListener(this, nativeAdLayout, context));
        nativeAd.loadAd();
    }

    @Override
    public void share(final int position) {
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + " Create By : https://play.google.com/store/apps/details?id=" + getPackageName());
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePaths.get(position))));
        startActivity(Intent.createChooser(share, "Share Image using"));
    }

    @Override
    public void setAsWallpaper(int position) {
        // The position indexes the same list the adapter shows.
        setWallpaper("Potrait Mode Camera", imagePaths.get(position));
    }

    @Override
    public void delete(final int position) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setMessage("Are you sure you want delete this?");
        // The deletion itself happens in DeleteClickListener, only after YES is pressed.
        alert.setPositiveButton("YES", new DeleteClickListener(this, position));
        alert.setNegativeButton("NO", new DeleteCancelListener(this));
        alert.show();
    }

    @Override
    public void preview(final int position) {
        Dialog dialog = new Dialog(this);
        DisplayMetrics dm = new DisplayMetrics();
        int height = dm.heightPixels;
        int width = dm.widthPixels;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation_fade;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.cancel();
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.preview_dialog);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.preview_image);
        // The preview is square, with both sides set to the screen width, such as 1080x1080. The
        // third argument is the layout weight.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().widthPixels, 17.0F);
        imageView.setLayoutParams(layoutParams);
        imageView.setImageURI(Uri.parse(imagePaths.get(position)));
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.potrait_mode_img_made_by);
        // An empty VmPolicy turns off the VM checks, including file-URI exposure detection.
        // Without it, share() would throw FileUriExposedException on newer Android versions.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        nativeAdLayout = (NativeAdLayout) findViewById(R.id.native_banner_ad_container);
        loadNativeAd(this, nativeAdLayout);

        backButton = (ImageView) findViewById(R.id.back_arrow_image);
        backButton.setOnClickListener(new BackClickListener(this));
        emptyLayout = (LinearLayout) findViewById(R.id.empty_layout);
        // Clearing first matters because the list is static. Reopening the screen would otherwise
        // add every file a second time.
        imagePaths.clear();

        loadImages(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getResources().getString(R.string.folder_name)));
        emptyLayout.setVisibility(imagePaths.size() == 0 ? View.VISIBLE : View.GONE);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        // One span makes the grid a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        adapter = new ImageListAdapter(this, this, imagePaths);
        recyclerView.setAdapter(adapter);
    }
}
