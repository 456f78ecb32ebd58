/*
 * Runs a libGDX application that opens a 900x700 window and registers four menus in the shared
 * Menu.menus list. Each frame it clears the screen to dark red and draws only the current menu.
 * The index that menu's draw returns becomes the menu drawn on the next frame. dispose frees the
 * batch, the font and every registered menu.
 */
package com.jalnetor.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import menus.Menu;
import menus.MenuBatalla;
import menus.MenuInicio;
import menus.MenuOpcions;
import menus.MenuSeleccion;

import utilidades.Gifs;

public class JalneTorGame extends ApplicationAdapter {
	SpriteBatch batch;
	BitmapFont font;
	int WIN_ALT,WIN_ANCH;
	float contadorGif=0;
	Gifs pinchos;
	int menuSeleccionado=0;
	@Override
	public void create () {
		batch = new SpriteBatch();
		font=new BitmapFont(Gdx.files.internal("CentieSans.fnt"));
        WIN_ALT = 700;
        WIN_ANCH = 900;

		Gdx.graphics.setWindowedMode(WIN_ANCH,WIN_ALT);
		// draw() returns an index into menus, so this order must match INICIAL=0, OPCIONES=1,
		// SELEC=2 and BATTLE=3 in Menu.
		Menu.menus.add(new MenuInicio());
		Menu.menus.add(new MenuOpcions());
		Menu.menus.add(new MenuSeleccion());
		Menu.menus.add(new MenuBatalla());

	}

	@Override
	public void render () {
		Gdx.gl.glClearColor(.5f, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		batch.begin();
		float delta = Gdx.graphics.getDeltaTime();
		// A menu returns its own index to stay shown, or another index to switch menus on the next
		// frame.
		menuSeleccionado=Menu.menus.get(menuSeleccionado).draw(batch,delta);
		batch.end();
	}
	
	@Override
	public void dispose () {
		batch.dispose();
		font.dispose();
		for (Menu menu : Menu.menus) menu.dispose();

	}
}
