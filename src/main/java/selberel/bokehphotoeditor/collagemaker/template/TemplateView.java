package selberel.bokehphotoeditor.collagemaker.template;

import java.util.ArrayList;
import java.util.List;

import norvania.photoeditor.model.e_2;

/**
 * The template (PIP) view. So far only the conversion ProjectModel calls: the view itself comes
 * with the PIP templates.
 */
public class TemplateView {

    /** Reads the record's layout ("left top right bottom" per slot, slots split by ';'). */
    public static List<TemplatePhoto> toTemplatePhotos(e_2 project) {
        List<TemplatePhoto> photos = new ArrayList<>();
        if (project.h() == null) return photos;
        for (String slot : project.h().split(";")) {
            String[] v = slot.trim().split("\\s+");
            photos.add(new TemplatePhoto(Float.parseFloat(v[0]), Float.parseFloat(v[1]),
                    Float.parseFloat(v[2]), Float.parseFloat(v[3])));
        }
        return photos;
    }
}
