package selberel.bokehphotoeditor.editor.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static selberel.bokehphotoeditor.StartRun.shot;
import static selberel.bokehphotoeditor.StartRun.waitFor;
import static selberel.bokehphotoeditor.editor.Activity.BgChangerTest.idle;
import static selberel.bokehphotoeditor.editor.Activity.BgChangerTest.layOut;
import static selberel.bokehphotoeditor.editor.Activity.BgChangerTest.personPhoto;
import static selberel.bokehphotoeditor.editor.Activity.BgChangerTest.save;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.util.AppConfig;
import server.StandInServer;

/** A template from home: photo, cut-out, the person on the template, shadow and border, Done. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class SetEffectTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        BgChangerTest.streamUrlContent();
        server = StandInServer.start(0, new File("stubs/server/data"));
        com.allara.bokeh.utils.AppConfig.serverUrl = server.url();
        ConfigurationInfo gl = new ConfigurationInfo();
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setDeviceConfigurationInfo(gl);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Splash -> home (templates from the server) -> the n-th template of the first row -> gallery. */
    private SetEffectActivity openTemplate(int n) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS,
                android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashnewActivity splash = Robolectric.buildActivity(SplashnewActivity.class).setup().get();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        RecyclerView rows = home.findViewById(R.id.my_recycler_view);
        waitFor(() -> rows.getAdapter() != null && rows.getChildCount() > 0);
        RecyclerView cards = rows.getChildAt(0).findViewById(R.id.recycler_view_list);
        cards.getChildAt(n).findViewById(R.id.itemImage).performClick();
        home.bottomSheetDialog.findViewById(R.id.ll_gallery).performClick();
        idle(600);
        Intent toFolder = shadowOf(home).getNextStartedActivity();
        System.out.println("FOLDER " + toFolder + " cat " + SetEffectActivity.categoryId + " from " + AppConfig.pendingText);

        AppConfig.tempPaths = new ArrayList<>(Collections.singletonList(save(personPhoto(), "person.png")));
        Activity gallery = Robolectric.buildActivity(ImageListActivity.class).setup().get();
        RecyclerView list = gallery.findViewById(R.id.PhotoListRecyclerView);
        layOut(list, 320, 600);
        list.getChildAt(0).performClick();
        Intent toCut = shadowOf(gallery).getNextStartedActivityForResult().intent;
        StillCutPhotoActivity still = Robolectric.buildActivity(StillCutPhotoActivity.class, toCut).setup().get();
        idle(2400);
        Dialog result = ShadowDialog.getLatestDialog();
        result.findViewById(R.id.btn_positive).performClick();
        idle(400);
        Intent toEffect = shadowOf(still).getNextStartedActivity();
        assertEquals(SetEffectActivity.class.getName(), toEffect.getComponent().getClassName());
        SetEffectActivity effect = Robolectric.buildActivity(SetEffectActivity.class, toEffect).setup().get();
        waitFor(() -> AppConfig.resultBitmap != null);
        idle(1500);
        return effect;
    }

    @Test
    public void explore() throws Exception {
        AppConfig.resultBitmap = null;
        SetEffectActivity effect = openTemplate(1);
        shot(effect.getWindow().getDecorView(), "effect-template");
        System.out.println("RESULT " + Integer.toHexString(AppConfig.resultBitmap.getPixel(5,5)) + " frames " + AppConfig.frameItems.size());
        for (Object o : AppConfig.frameItems) System.out.println("FRAME " + ((selberel.bokehphotoeditor.editor.model.Category) o).getName());
        Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("DIALOG " + d + " " + (d == null ? "" : d.isShowing()));
        effect.findViewById(R.id.llPersonImage).performClick();
        idle(600);
        shot(effect.getWindow().getDecorView(), "effect-person-panel");
        ((SeekBar) effect.findViewById(R.id.sbRadius)).setProgress(200);
        ((SeekBar) effect.findViewById(R.id.sbIntensity)).setProgress(6);
        idle(400);
        shot(effect.getWindow().getDecorView(), "effect-shadow");
        effect.findViewById(R.id.llPersonBorder).performClick();
        idle(400);
        ((SeekBar) effect.findViewById(R.id.sbBorderSize)).setProgress(8);
        ((SeekBar) effect.findViewById(R.id.sbGlow)).setProgress(60);
        idle(400);
        shot(effect.getWindow().getDecorView(), "effect-border");
        effect.findViewById(R.id.tvApply).performClick();
        idle(400);
        effect.findViewById(R.id.tv_done).performClick();
        idle(1000);
        Intent toExport = shadowOf(effect).getNextStartedActivity();
        System.out.println("EXPORT " + toExport);
        ExportActivity export = Robolectric.buildActivity(ExportActivity.class, toExport).setup().get();
        idle(400);
        shot(export.getWindow().getDecorView(), "effect-export");
    }
}
