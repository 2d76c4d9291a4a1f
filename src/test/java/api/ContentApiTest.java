/*
 * Exercises ApiService against StandInServer's files in stubs/server/data: each test starts the
 * server on port 0, points AppConfig.serverUrl at it before any call, and stops it afterwards. One
 * test checks the category list, its running style ids and a thumbnail fetched over plain OkHttp;
 * the other checks the category, word and page filters of the image search.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.allara.bokeh.utils.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

import selberel.bokehphotoeditor.editor.model.Category;
import selberel.bokehphotoeditor.editor.model.OnlineImg;
import server.StandInServer;

/** The content API through the app's Retrofit service, answered by the stand-in server's files. */
@RunWith(RobolectricTestRunner.class)
public class ContentApiTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0, new File("stubs/server/data"));
        AppConfig.serverUrl = server.url();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void categoriesAreBuiltFromTheTemplateFolders() throws Exception {
        List<Category> categories = ApiClient.getInstance().getService().getCategories("allcategorypic").execute().body().getResults();
        assertEquals(3, categories.size());
        assertEquals("Nature", categories.get(0).getName());
        assertEquals("Pro", categories.get(0).getStyles().get(2).getType());
        // Ids count from 1 by position: the third style of the first category has idKey 3.
        assertEquals(3, categories.get(0).getStyles().get(2).getIdKey());
        // Numbering runs on across categories: if Nature has 5 styles, the next category's first
        // style has idKey 6.
        assertEquals(1 + categories.get(0).getStyles().size(), categories.get(1).getStyles().get(0).getIdKey());
        String thumb = categories.get(0).getStyles().get(0).getThumbUrl();
        okhttp3.Response image = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(thumb).build()).execute();
        assertEquals("image/png", image.header("Content-Type"));
        // An unknown category name yields an empty list, not an error.
        assertEquals(0, ApiClient.getInstance().getService().getCategories("other").execute().body().getResults().size());
    }

    @Test
    public void imageSearchFiltersByCategoryAndWordsAndPages() throws Exception {
        ApiService service = ApiClient.getInstance().getService();
        List<OnlineImg.Hit> nature = service.searchImages("key", "", "bokehphotoeditor", "nature", "true", 1, 3).execute().body().getHits();
        assertEquals(3, nature.size());
        // Three per page: the four nature hits give 3 on page 1 and the 1 left over on page 2.
        List<OnlineImg.Hit> secondPage = service.searchImages("key", "", "bokehphotoeditor", "nature", "true", 2, 3).execute().body().getHits();
        assertEquals(1, secondPage.size());
        List<OnlineImg.Hit> bokeh = service.searchImages("key", "bokeh", "bokehphotoeditor", "", "true", 1, 20).execute().body().getHits();
        assertEquals(2, bokeh.size());
        assertTrue(bokeh.get(0).getLargeImageURL().endsWith("/files/images/backgrounds/gold-bokeh-blur.png"));
        // Page 0 is refused with HTTP 400; code() is read because Retrofit gives no body for an
        // error status.
        assertEquals(400, service.searchImages("key", "", "x", "", "true", 0, 20).execute().code());
    }
}
