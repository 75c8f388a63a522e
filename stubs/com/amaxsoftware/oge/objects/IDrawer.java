// Stand-in for the maker's engine; not its code.
package com.amaxsoftware.oge.objects;

import android.content.Context;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.utils.Parameters;

public interface IDrawer {
    void init(Context appContext, OGEContext ctx, Parameters parameters);

    void draw(SceneObject so);
}
