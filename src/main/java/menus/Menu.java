/*
 * Base for keyboard menus that share one static list, indexed by the INICIAL to BATTLE constants,
 * and one animated selector icon. Each subclass sets n_opciones and local in its constructor and
 * calls cambiarSeleccionado at the end of draw. It implements darSeleccionado to map the chosen
 * position to the next menu index.
 */
package menus;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;

import utilidades.Gifs;

public abstract class Menu {
    String[] opciones;
    int resolucion;
    int position=0, n_opciones; //n_opciones es el numero de opciones en un menu
    /**
     * Makes keys edge-triggered, so each press moves or confirms only once. It is re-armed only on
     * a frame where none of DOWN, UP or ENTER is held, and starting true ignores a key already
     * held.
     */
    boolean pres=true;
    final static int MIN = 0;
    final static int HD = 1;
    final static int FHD = 2;
    final static int INICIAL=0,OPCIONES=1,SELEC=2,BATTLE=3;
    int local;
    static int resolution;
    BitmapFont font = new BitmapFont(Gdx.files.internal("CentieSans.fnt"));
    static Gifs selector;

    public static ArrayList<Menu> menus = new ArrayList<Menu>();


    public Menu(){
        // selector is static, so each new menu frees the one before and replaces it; every menu
        // draws the one made by the last constructor.
        if (selector != null) selector.dispose();
        selector = new Gifs("iconos.png", 14, 39, 49, 15, 40, 40, false);
    }
    public abstract int draw(SpriteBatch batch, float delta);

    public void dispose(){
        font.dispose();
        selector.dispose();
    }

    int cambiarSeleccionado(){
        if(Gdx.input.isKeyPressed(Input.Keys.DOWN)){
            if (!pres){
                position++;
                pres = true;
            }
        }
        else if (Gdx.input.isKeyPressed(Input.Keys.UP)){
            if (!pres){
                position--;
                pres = true;
            }
        }
        else if (Gdx.input.isKeyPressed(Input.Keys.ENTER)){
            if(!pres){
                pres = true;
                return darSeleccionado();
            }
        }
        else if (pres) pres = false;
        position = position % n_opciones;
        // Java's % keeps the sign, so with two options, UP from 0 gives -1 % 2 = -1, which wraps
        // to 1.
        if(position<0) position=n_opciones-1;
        return local;
    }
    abstract int darSeleccionado();

}
