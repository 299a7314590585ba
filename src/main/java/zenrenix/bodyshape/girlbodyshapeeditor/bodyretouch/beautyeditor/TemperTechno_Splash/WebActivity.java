package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.TemperTechno_Splash;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

/**
 * Shows the web page at the address it was started with (the intent's data). Where links go and
 * how load errors show is up to ExternalLinkWebClient.
 */
public class WebActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new ExternalLinkWebClient(this));
        setContentView(webView);
        webView.loadUrl(getIntent().getDataString());
    }
}
