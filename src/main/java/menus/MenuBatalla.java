/*
 * Battle menu with one option: each frame it moves and draws the selector beside the lower label,
 * draws both labels, and returns the result of cambiarSeleccionado.
 */
package menus;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class MenuBatalla extends Menu {

    public MenuBatalla(){
        n_opciones = 1; //numero de elementos
        local=BATTLE;
    }
    public int draw(SpriteBatch batch, float delta) {
        selector.avanzar(10,delta);
        selector.draw(batch, Gdx.graphics.getWidth()/5, Gdx.graphics.getHeight()/4.2f);

        font.draw(batch, "batalla", Gdx.graphics.getWidth()/3.75f, Gdx.graphics.getHeight()/2);
        font.draw(batch, "volver", Gdx.graphics.getWidth()/3.75f, Gdx.graphics.getHeight()/4);
        return this.cambiarSeleccionado();
    }

    /**
     * With a single option, any confirmed choice leads back to the initial menu.
     */
    int darSeleccionado() {
        return INICIAL;
    }
}
