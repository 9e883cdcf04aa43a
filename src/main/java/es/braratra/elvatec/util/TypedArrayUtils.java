package es.braratra.elvatec.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;

import androidx.annotation.ArrayRes;

public class TypedArrayUtils {

    private TypedArrayUtils() {
    }

    /**
     * The number of the first dimension in the array resource, in the unit it is written in: 200
     * for "200dp". Callers convert it to pixels. 0 when the array is empty or holds no dimension.
     */
    public static int getDimension(Context context, @ArrayRes int arrayRes) {
        TypedArray typedArray = context.getResources().obtainTypedArray(arrayRes);
        try {
            TypedValue value = typedArray.length() > 0 ? typedArray.peekValue(0) : null;
            if (value == null || value.type != TypedValue.TYPE_DIMENSION) {
                return 0;
            }
            return Math.round(TypedValue.complexToFloat(value.data));
        } finally {
            typedArray.recycle();
        }
    }
}
