package selberel.bokehphotoeditor.editor.Activity;

import androidx.appcompat.app.AppCompatActivity;

/** The base of the app's screens, in the editor and in the collage maker. */
public class BaseActivity extends AppCompatActivity {
}
