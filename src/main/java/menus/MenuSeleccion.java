/*
 * Selection menu with two options, battle and back. Each frame it advances the selector animation,
 * draws it on both sides of the highlighted label, draws the labels and returns the result of
 * cambiarSeleccionado.
 */
package menus;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class MenuSeleccion extends Menu {

    public MenuSeleccion(){
        n_opciones = 2; //numero de elementos
        local=SELEC;
    }
    public int draw(SpriteBatch batch, float delta) {
        selector.avanzar(10,delta);

        // On a 900 by 700 window the icons sit at x 180 and 380, at y about 318 for option 0 and
        // about 167 for option 1.
        switch (position){
            case 0:
                selector.draw(batch, Gdx.graphics.getWidth()/5, Gdx.graphics.getHeight()/2.2f);
                selector.draw(batch, Gdx.graphics.getWidth()/5 + 200, Gdx.graphics.getHeight()/2.2f);
                break;
            case 1:
                selector.draw(batch, Gdx.graphics.getWidth()/5, Gdx.graphics.getHeight()/4.2f);
                selector.draw(batch, Gdx.graphics.getWidth()/5 + 200, Gdx.graphics.getHeight()/4.2f);
                break;
        }

        font.draw(batch, "batalla", Gdx.graphics.getWidth()/3.75f, Gdx.graphics.getHeight()/2);
        font.draw(batch, "volver", Gdx.graphics.getWidth()/3.75f, Gdx.graphics.getHeight()/4);
        return this.cambiarSeleccionado();
    }

    /**
     * Maps the highlighted position to the menu it opens: 0 to battle, 1 to the initial menu.
     */
    int darSeleccionado() {
        switch (position) {
            case 0:
                return BATTLE;
            case 1:
                return INICIAL;
        }
        // Reached only if position is outside 0 and 1.
        return -1;
    }
}
