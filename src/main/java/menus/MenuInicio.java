/*
 * Start menu with two rows, iniciar and configuracion. draw advances the shared selector, draws it
 * on both sides of the highlighted row and draws the labels. It then returns the next menu index
 * from cambiarSeleccionado.
 */
package menus;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class MenuInicio extends Menu {


    public MenuInicio(){
        n_opciones = 2; //numero de elementos
        local=INICIAL;
    }
    public int draw(SpriteBatch batch, float delta) {
        // Ten frames per second, so the 14-frame selector loops every 1.4 seconds.
        selector.avanzar(10,delta);

        switch (position){
            case 0:
                selector.draw(batch, Gdx.graphics.getWidth()/5, Gdx.graphics.getHeight()/2.2f);
                selector.draw(batch, Gdx.graphics.getWidth()/5 + 200, Gdx.graphics.getHeight()/2.2f);
                break;
            case 1:
                selector.draw(batch, Gdx.graphics.getWidth()/5 - 50, Gdx.graphics.getHeight()/5);
                selector.draw(batch, Gdx.graphics.getWidth()/5 + 230, Gdx.graphics.getHeight()/5);
                break;
        }

        font.draw(batch, "iniciar", Gdx.graphics.getWidth()/3.75f, Gdx.graphics.getHeight()/2);
        //seleccion de menu
        font.draw(batch, "configuracion", Gdx.graphics.getWidth()/5, Gdx.graphics.getHeight()/4);
        return this.cambiarSeleccionado();
    }

    /**
     * ENTER on iniciar opens menus index 2, and ENTER on configuracion opens index 1.
     */
    int darSeleccionado() {
        switch (position) {
            case 0:
                return SELEC;
            case 1:
                return OPCIONES;
        }
        return -1;
    }
}
