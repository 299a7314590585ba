package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.R;
import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Utils.SharedEditState;
import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Views.StretchView;

/**
 * The tall tool: two lines over the picture mark a band, the seek bar lengthens it, and apply
 * hands the taller picture back through SharedEditState.
 */
public class TallEditImageActivity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener
{
    /** Set when apply has handed the result back. */
    public static boolean resultSaved;

    Bitmap currentBitmap;
    StretchView stretchView;
    ImageView hintView;
    LinearLayout verticalSeekLayout;
    LinearLayout toolLayout;
    LinearLayout stretchControls;
    LinearLayout stretchSeekLayout;
    LinearLayout stretchActions;

    /** Gives the stretch view the picture to edit. */
    void setStretchBitmap(Bitmap bitmap)
    {
        stretchView.setBitmap(bitmap);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tall_edit);
        resultSaved = false;
        currentBitmap = SharedEditState.currentBitmap;

        stretchView = findViewById(R.id.stretchView);
        hintView = findViewById(R.id.hintView);
        verticalSeekLayout = findViewById(R.id.verticalSeekLayout);
        toolLayout = findViewById(R.id.toolLayout);
        stretchControls = findViewById(R.id.stretchControls);
        stretchSeekLayout = findViewById(R.id.stretchSeekLayout);
        stretchActions = findViewById(R.id.stretchActions);

        hintView.setImageBitmap(currentBitmap);
        setStretchBitmap(currentBitmap);

        findViewById(R.id.backButton).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.applyButton).setOnClickListener(new ApplyClickListener(this));
        findViewById(R.id.stretchButton).setOnClickListener(new StretchClickListener(this));
        findViewById(R.id.hideTipButton).setOnClickListener(new DismissVerticalSeekListener(this));
        findViewById(R.id.compareButton).setOnTouchListener(new ComparisonTouchListener(this));
        ((SeekBar) findViewById(R.id.stretchSeekBar)).setOnSeekBarChangeListener(this);
    }

    /** The bar's progress is the share of the picture's height, in percent, that the band gains. */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        stretchView.setStretch(progress * currentBitmap.getHeight() / 100);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {
    }
}
