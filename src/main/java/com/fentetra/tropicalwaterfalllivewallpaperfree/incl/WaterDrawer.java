/*
 * Draws a textured sprite with a rippling water look. The fragment shader shifts texture lookups
 * vertically and varies brightness using two cosine waves driven by the object's life time. The
 * constructor compiles the program and finds its uniforms, so it needs a current GL context. Each
 * draw sets up the buffers, the matrix, the texture and the wrapped time, then draws the model's
 * triangles.
 */
package com.fentetra.tropicalwaterfalllivewallpaperfree.incl;

import android.content.Context;
import android.opengl.GLES20;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.IDrawer;
import com.amaxsoftware.oge.objects.SceneObject;
import com.amaxsoftware.oge.objects.sprite.Sprite;
import com.amaxsoftware.oge.resources.models.Model;
import com.amaxsoftware.oge.utils.GLESUitls;
import com.amaxsoftware.oge.utils.Matrices;
import com.amaxsoftware.oge.utils.Parameters;

public class WaterDrawer implements IDrawer {

    /**
     * Attribute locations that must follow the order of the names given to makeProgram below.
     */
    private final int mAPosition = 0;
    private final int mATextureCoords = 1;

    private final String vertexShaderCode =
            "precision highp float;"
                    + "attribute vec4 a_position;"
                    + "attribute vec2 a_textureCoord;"
                    + "uniform mat4 u_MVP_Matrix;"
                    + "varying vec2 v_textureCoord;"
                    + "varying vec4 v_pos;"
                    + "void main() {"
                    + "  v_textureCoord=a_textureCoord;"
                    + "  v_pos=a_position;"
                    + "  gl_Position = u_MVP_Matrix * a_position;"
                    + "}";
    /**
     * modY adds two cosine waves of amplitude 0.0019 and 0.002, scaled by (uv.y*2 - 0.5). The
     * ripple is therefore zero at uv.y = 0.25 and largest at uv.y = 1, where it reaches about
     * ±0.00585. The texture row shifts by half of modY and brightness by ten times it, so
     * brightness changes by at most about ±5.9 percent.
     */
    private final String fragmentShaderCode =
            "precision highp float;"
                    + "uniform sampler2D texture;"
                    + "uniform float lifeTime;"
                    + "varying vec2 v_textureCoord;"
                    + "varying vec4 v_pos;"
                    + "void main() {"
                    + "  float time = lifeTime * 3.0;"
                    + "\tvec2 uv = v_textureCoord;"
                    + "\tfloat modY = ((cos((uv.y*2.0 + (time * 0.04)) * 45.0) * 0.0019) + (cos((uv.y*2.0 + (time * 0.1)) * 10.0) * 0.002)) * (uv.y*2.0-0.5);"
                    + "\tuv.y +=  modY* 0.5;"
                    + "\tvec4 texColor = texture2D(texture,uv) * (1.0 + modY*10.0);"
                    + "\tgl_FragColor = texColor;"
                    + "}";

    private int mProgram;
    private int mMVPMatrixHandle;
    private int mTextureHandle;
    private int mLifeTimeHandle;

    public WaterDrawer() {
        mProgram = GLESUitls.makeProgram(vertexShaderCode, fragmentShaderCode,
                new String[]{"a_position", "a_textureCoord"});

        mMVPMatrixHandle = GLES20.glGetUniformLocation(mProgram, "u_MVP_Matrix");
        mTextureHandle = GLES20.glGetUniformLocation(mProgram, "texture");
        mLifeTimeHandle = GLES20.glGetUniformLocation(mProgram, "lifeTime");
    }

    @Override
    public void init(Context appContext, OGEContext ctx, Parameters parameters) {

    }

    @Override
    public void draw(SceneObject so) {
        Model model = so.getModel();
        float[] modelMatrix = so.getModelMatrix();
        float[] viewMatrix = so.getScene().getViewMatrix();
        float[] projectionMatrix = so.getScene().getProjectionMatrix();

        float[] u_mvpMatrix = Matrices.getModelViewProjectionMatrix(modelMatrix, viewMatrix, projectionMatrix);

        GLES20.glUseProgram(mProgram);

        GLES20.glEnableVertexAttribArray(mAPosition);
        // A 12-byte stride holds three floats of position; the texture-coordinate stride of 8
        // holds two.
        GLES20.glVertexAttribPointer(mAPosition, 3, GLES20.GL_FLOAT, false, 12, model.getVertexBuffer());

        GLES20.glEnableVertexAttribArray(mATextureCoords);
        GLES20.glVertexAttribPointer(mATextureCoords, 2, GLES20.GL_FLOAT, false, 8, model.getTextureCoordsBuffer());

        GLES20.glUniformMatrix4fv(mMVPMatrixHandle, 1, false, u_mvpMatrix, 0);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // The scene object must be a Sprite for this cast to succeed.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ((Sprite) so).getTexture());
        GLES20.glUniform1i(mTextureHandle, 0);

        // Life time wrapped every 100 s and passed to the shader in seconds
        float lifeTime = (so.getLifeTime() % 100000L) / 1000.0f;
        // For example, a life time of 123456 becomes 23456 and then 23.456, which the shader
        // triples to a time of about 70.4.
        GLES20.glUniform1f(mLifeTimeHandle, lifeTime);
        // Three vertices per triangle, so the vertex count is three times the triangle count.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, model.getTrianglesCount() * 3);
        GLES20.glDisableVertexAttribArray(mAPosition);
        // Both arrays are disabled so the next drawer starts with no stale attribute arrays
        // enabled.
        GLES20.glDisableVertexAttribArray(mATextureCoords);
    }
}
