/*
 * Cuts a horizontal row of equal-sized frames from one texture and plays them as a loop. avanzar
 * adds elapsed time times a speed to a fractional frame counter, and draw truncates that counter
 * to pick the frame.
 */
package utilidades;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Gifs {


    private Texture textura;
    private TextureRegion[] frames;
    private int n_estados;
    private float cuantaEstado=0;

    /**
     * Frame i starts at x = inicio_image + i*desplazamiento. For the selector, frame 2 starts at
     * 39 + 2*49 = 137.
     */
    public Gifs(String ruta, int n_estados, int inicio_image, int desplazamiento, int y, int anchura, int altura, boolean flip) {
        textura = new Texture(ruta);
        this.n_estados=n_estados;
        frames = new TextureRegion[n_estados];
        for (int i = 0; i < n_estados; i++) {
          frames[i]=new TextureRegion(textura,inicio_image+ i*desplazamiento,y,anchura,altura);
          // When flip is true, each frame is mirrored horizontally.
          frames[i].flip(flip,false);
        }
    }
    /**
     * Uses the given texture without flipping, and dispose frees that texture too.
     */
    public Gifs(Texture textura, int n_estados, int inicio_image, int desplazamiento, int y, int anchura, int altura) {
        this.textura=textura;
        this.n_estados=n_estados;
        frames = new TextureRegion[n_estados];
        for (int i = 0; i < n_estados; i++) {
            frames[i]=new TextureRegion(textura,inicio_image+ i*desplazamiento,y,anchura,altura);
        }
    }

    public void avanzar(int velocidad, float delta){
        cuantaEstado+= delta*velocidad;
        // Resets to 0 instead of subtracting, so the fraction past the end is dropped: with 14
        // frames, 13.9 plus 0.17 gives 14.07, which restarts at frame 0.
        if(cuantaEstado>=n_estados) cuantaEstado=0;
    }
    public void draw(SpriteBatch batch,float x, float y){
        batch.draw(frames[(int)cuantaEstado],x,y);
    }
    public void dispose(){
        textura.dispose();
    }
}
