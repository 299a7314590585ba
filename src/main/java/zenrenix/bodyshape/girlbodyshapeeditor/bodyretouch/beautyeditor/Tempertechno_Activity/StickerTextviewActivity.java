package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.R;

/**
 * Makes a text for the photo editor: the user types it, and the tool panels set its opacity and
 * shadow. Done hands text, alpha and shadow back as extras "text", "alpha" and "shadow".
 */
public class StickerTextviewActivity extends AppCompatActivity {
    EditText stickerText;
    LinearLayout firstPanel;
    LinearLayout secondPanel;
    LinearLayout thirdPanel;
    LinearLayout fourthPanel;
    LinearLayout secondPanelOptions;
    ImageView shadowButton;

    /** True while the text has no shadow; the shadow button toggles it. */
    boolean shadowOff = true;

    /** A tool tab was tapped: the keyboard goes away so the tool's panel shows. */
    static void onToolSelected(StickerTextviewActivity activity) {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(activity.stickerText.getWindowToken(), 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_text);
        stickerText = (EditText) findViewById(R.id.sticker_text);
        firstPanel = (LinearLayout) findViewById(R.id.first_panel);
        secondPanel = (LinearLayout) findViewById(R.id.second_panel);
        thirdPanel = (LinearLayout) findViewById(R.id.third_panel);
        fourthPanel = (LinearLayout) findViewById(R.id.fourth_panel);
        secondPanelOptions = (LinearLayout) findViewById(R.id.second_panel_options);
        shadowButton = (ImageView) findViewById(R.id.shadow_button);
        shadowButton.setOnClickListener(new StickerShadowToggleListener(this));
        ((SeekBar) findViewById(R.id.opacity_seek)).setOnSeekBarChangeListener(new StickerAlphaListener(this));
        findViewById(R.id.first_tab).setOnClickListener(new ShowFirstPanelListener(this));
        findViewById(R.id.second_tab).setOnClickListener(new ShowSecondPanelListener(this));
        findViewById(R.id.third_tab).setOnClickListener(new ShowThirdPanelListener(this));
        findViewById(R.id.fourth_tab).setOnClickListener(new ShowFourthPanelListener(this));
        findViewById(R.id.sticker_done).setOnClickListener(new StickerDoneClickListener(this));
    }
}
