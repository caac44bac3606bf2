/*
 * Picks and builds the layout set for a collage or mask screen from a numeric type and the output
 * size. create sends hasCollage requests to buildCollage, which wraps one entry of the static
 * CollageTemplates.templates list in a fresh template and sets the shared static scale. Otherwise
 * create constructs one of nine CollageTemplate subtypes, or returns null for any other type.
 * Because scale is static, the most recent buildCollage call decides it for every reader.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class CollageTemplate {
    /**
     * Layouts the template draws from; buildCollage leaves exactly one here for types 1 to 9 and
     * none otherwise, and ShapeMaskTemplate shares this list with its static masks field.
     */
    public List<CollageLayout3> layers;
    /**
     * Drawable ids in six rows of unequal length (12, 16, 22, 18, 21 and 13), where row r holds
     * collage_(r+1)_0 upward, so a column index must be checked against its own row's length.
     */
    public static int[][] collageResIds = {
            {R.mipmap.collage_1_0,
                    R.mipmap.collage_1_1,
                    R.mipmap.collage_1_2,
                    R.mipmap.collage_1_3,
                    R.mipmap.collage_1_4,
                    R.mipmap.collage_1_5,
                    R.mipmap.collage_1_6,
                    R.mipmap.collage_1_7,
                    R.mipmap.collage_1_8,
                    R.mipmap.collage_1_9,
                    R.mipmap.collage_1_10,
                    R.mipmap.collage_1_11},
            {R.mipmap.collage_2_0,
                    R.mipmap.collage_2_1,
                    R.mipmap.collage_2_2,
                    R.mipmap.collage_2_3,
                    R.mipmap.collage_2_4,
                    R.mipmap.collage_2_5,
                    R.mipmap.collage_2_6,
                    R.mipmap.collage_2_7,
                    R.mipmap.collage_2_8,
                    R.mipmap.collage_2_9,
                    R.mipmap.collage_2_10,
                    R.mipmap.collage_2_11,
                    R.mipmap.collage_2_12,
                    R.mipmap.collage_2_13,
                    R.mipmap.collage_2_14,
                    R.mipmap.collage_2_15},
            {R.mipmap.collage_3_0,
                    R.mipmap.collage_3_1,
                    R.mipmap.collage_3_2,
                    R.mipmap.collage_3_3,
                    R.mipmap.collage_3_4,
                    R.mipmap.collage_3_5,
                    R.mipmap.collage_3_6,
                    R.mipmap.collage_3_7,
                    R.mipmap.collage_3_8,
                    R.mipmap.collage_3_9,
                    R.mipmap.collage_3_10,
                    R.mipmap.collage_3_11,
                    R.mipmap.collage_3_12,
                    R.mipmap.collage_3_13,
                    R.mipmap.collage_3_14,
                    R.mipmap.collage_3_15,
                    R.mipmap.collage_3_16,
                    R.mipmap.collage_3_17,
                    R.mipmap.collage_3_18,
                    R.mipmap.collage_3_19,
                    R.mipmap.collage_3_20,
                    R.mipmap.collage_3_21},
            {R.mipmap.collage_4_0,
                    R.mipmap.collage_4_1,
                    R.mipmap.collage_4_2,
                    R.mipmap.collage_4_3,
                    R.mipmap.collage_4_4,
                    R.mipmap.collage_4_5,
                    R.mipmap.collage_4_6,
                    R.mipmap.collage_4_7,
                    R.mipmap.collage_4_8,
                    R.mipmap.collage_4_9,
                    R.mipmap.collage_4_10,
                    R.mipmap.collage_4_11,
                    R.mipmap.collage_4_12,
                    R.mipmap.collage_4_13,
                    R.mipmap.collage_4_14,
                    R.mipmap.collage_4_15,
                    R.mipmap.collage_4_16,
                    R.mipmap.collage_4_17},
            {R.mipmap.collage_5_0,
                    R.mipmap.collage_5_1,
                    R.mipmap.collage_5_2,
                    R.mipmap.collage_5_3,
                    R.mipmap.collage_5_4,
                    R.mipmap.collage_5_5,
                    R.mipmap.collage_5_6,
                    R.mipmap.collage_5_7,
                    R.mipmap.collage_5_8,
                    R.mipmap.collage_5_9,
                    R.mipmap.collage_5_10,
                    R.mipmap.collage_5_11,
                    R.mipmap.collage_5_12,
                    R.mipmap.collage_5_13,
                    R.mipmap.collage_5_14,
                    R.mipmap.collage_5_15,
                    R.mipmap.collage_5_16,
                    R.mipmap.collage_5_17,
                    R.mipmap.collage_5_18,
                    R.mipmap.collage_5_19,
                    R.mipmap.collage_5_20},
            {R.mipmap.collage_6_0,
                    R.mipmap.collage_6_1,
                    R.mipmap.collage_6_2,
                    R.mipmap.collage_6_3,
                    R.mipmap.collage_6_4,
                    R.mipmap.collage_6_5,
                    R.mipmap.collage_6_6,
                    R.mipmap.collage_6_7,
                    R.mipmap.collage_6_8,
                    R.mipmap.collage_6_9,
                    R.mipmap.collage_6_10,
                    R.mipmap.collage_6_11,
                    R.mipmap.collage_6_12
            }
    };

    /**
     * Shared by all templates and callers; each buildCollage call for types 1 to 9 overwrites it,
     * with 0.70 for type 1, 0.95 for types 3 and 5, and 1.0 for the rest.
     */
    public static float scale=1f;
    /**
     * With hasCollage set, type goes straight to buildCollage and the subtype branches are
     * skipped; without it, types 1 to 9 each construct a fixed subtype at the output size.
     */
    public static CollageTemplate create(int type, int outputWidth, int outputHeight,boolean hasCollage)
    {
        Log.d("data","data"+hasCollage);
        if(hasCollage)
        {
            Log.d("data","data1"+hasCollage);

            return buildCollage(type,outputWidth,outputHeight);
        }


      else if(type == 1){
            return new ShapeMaskTemplate(outputWidth, outputHeight);
        }
        else if (type == 2) {
            return new CollageLayoutA(outputWidth, outputHeight);
        } else if (type == 3) {
            return new CollageLayoutB(outputWidth, outputHeight);
        } else if (type == 4) {
            return new CollageLayouts(outputWidth, outputHeight);
        } else if (type == 5) {
            return new CollageLayouts2(outputWidth, outputHeight);
        } else if (type == 6) {
            return new CollageLayoutSet(outputWidth, outputHeight);
        } else if (type == 7) {
            return new CollageLayout(outputWidth, outputHeight);
        } else if (type == 8) {
            return new CollageLayout2(outputWidth, outputHeight);
        } else if (type == 9) {
            return new CollageTemplateType9(outputWidth, outputHeight);
        } else {
            // Any other type without hasCollage yields null, so callers must check the result.
            return null;
        }

    }

    /**
     * Returns a new plain template holding one entry of CollageTemplates.templates, picked by
     * typeId and, for some types, by whether the output is taller than wide. typeId 9 reads entry
     * 11, so the list needs twelve items for every type to work. Example: typeId 7 at 1080x1920
     * takes entry 8, and at 1920x1080 it takes entry 9, both with scale 1.0.
     */
    public static CollageTemplate buildCollage(int typeId, int outputWidth, int outputHeight) {
        CollageTemplate template = new CollageTemplate();
        template.layers = new ArrayList<>();

        // Constructing it fills the static CollageTemplates.templates list
        new CollageTemplates(outputWidth, outputHeight);
        Log.d("data", "data");
        switch (typeId) {
            case 1:
                Log.d("data", "data1");

                // Taller-than-wide is a strict test, so a square output takes the else branch;
                // type 1 reads entry 0 either way.
                if (outputHeight > outputWidth) {
                    template.layers.add(CollageTemplates.templates.get(0));
                } else {
                    template.layers.add(CollageTemplates.templates.get(0));
                }
                scale = 0.70f;
                break;
            case 2:
                Log.d("data", "data2");

                // Type 2 gives portrait the later entry of its pair (2) and other shapes the
                // earlier one (1), the reverse of types 6 and 7.
                if (outputHeight > outputWidth) {
                    template.layers.add(CollageTemplates.templates.get(2));
                } else {
                    template.layers.add(CollageTemplates.templates.get(1));
                }
                scale = 1.0f;
                break;
            case 3:
                Log.d("data", "data4");

                // Types 3, 4 and 5 ignore orientation and map straight to entries 3, 4 and 5.
                template.layers.add(CollageTemplates.templates.get(3));
                scale = 0.95f;
                break;
            case 4:
                Log.d("data", "data5");

                template.layers.add(CollageTemplates.templates.get(4));
                scale = 1.0f;
                break;
            case 5:
                Log.d("data", "data6");

                template.layers.add(CollageTemplates.templates.get(5));
                scale = 0.95f;
                break;
            case 6:
                Log.d("data", "data7");

                // Portrait takes entry 6, while landscape and square take 7; type 7 below follows
                // the same pattern with 8 and 9.
                if (outputHeight > outputWidth) {
                    template.layers.add(CollageTemplates.templates.get(6));
                } else {
                    template.layers.add(CollageTemplates.templates.get(7));
                }
                scale = 1.0f;
                break;
            case 7:
                Log.d("data", "data8");

                if (outputHeight > outputWidth) {
                    template.layers.add(CollageTemplates.templates.get(8));
                } else {
                    template.layers.add(CollageTemplates.templates.get(9));
                }
                scale = 1.0f;
                break;
            case 8:
                Log.d("data", "data9");

                // Types 8 and 9 also ignore orientation and take entries 10 and 11.
                template.layers.add(CollageTemplates.templates.get(10));
                scale = 1.0f;
                break;
            case 9:
                Log.d("data", "data10");

                template.layers.add(CollageTemplates.templates.get(11));
                scale = 1.0f;
                break;
            // Unknown ids return a template with an empty layers list and leave scale at its
            // previous value.
            default:
                break;
        }
        return template;
    }


}
