/*
 * Options menu with two rows, resolucion and fondo:. It is drawn like the start menu, with the
 * selector beside the highlighted row, and its next menu index comes from cambiarSeleccionado.
 */
package menus;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class MenuOpcions extends Menu {

    public MenuOpcions(){
        n_opciones = 2; //numero de elementos
        pres=true;
        local=OPCIONES;
    }
    public int draw(SpriteBatch batch, float delta) {
        selector.avanzar(10,delta);

        // In the 900x700 window, row 0 puts the icons at x 180 and 380 and y about 318, just below
        // the resolucion label at y 350.
        switch (position){
            case 0:
                selector.draw(batch, Gdx.graphics.getWidth()/5, Gdx.graphics.getHeight()/2.2f);
                selector.draw(batch, Gdx.graphics.getWidth()/5 + 200, Gdx.graphics.getHeight()/2.2f);
                break;
            case 1:
                // The second icon sits 400 to the right of the first, twice the gap used in row 0.
                selector.draw(batch, Gdx.graphics.getWidth()/5, Gdx.graphics.getHeight()/4.2f);
                selector.draw(batch, Gdx.graphics.getWidth()/5 + 400, Gdx.graphics.getHeight()/4.2f);
                break;
        }

        font.draw(batch, "resolucion", Gdx.graphics.getWidth()/3.75f, Gdx.graphics.getHeight()/2);
        font.draw(batch, "fondo:", Gdx.graphics.getWidth()/5, Gdx.graphics.getHeight()/4);
        return this.cambiarSeleccionado();
    }

    /**
     * Option 1 returns OPCIONES, which keeps this menu shown. Option 0 returns BATTLE, index 3 of
     * menus.
     */
    int darSeleccionado() {
        switch (position) {
            case 0:
                return BATTLE;
            case 1:
                return OPCIONES;
        }
        return -1;
    }
}
