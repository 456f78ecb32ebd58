/*
 * Drives the game's menu flow one rendered frame at a time on a 900 by 700 window. Before each
 * test, setup rebuilds the game and replaces every menu font and the shared selector with spies
 * that log drawn text and icon positions. The frame helper sets which keys are held and renders
 * once. Tests then check the menu order, which menu drew last, where labels and icons landed, and
 * that a held key acts only once.
 */
package menus;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.jalnetor.game.JalneTorGame;

import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Runs the game headless, with a mocked GL, input and window; each menu's font reports what it draws. */
public class MenusTest {
    /**
     * Kept static because the mocked GL is built once per class, alongside the headless
     * application.
     */
    static GL20 gl;
    JalneTorGame juego = new JalneTorGame();
    Graphics graficos = mock(Graphics.class);
    Set<Integer> teclas = new HashSet<Integer>();
    /**
     * Each entry is "text x y" for one label drawn in the current frame.
     */
    List<String> textos = new ArrayList<String>();
    /**
     * The x and y of each selector icon drawn in the current frame.
     */
    List<float[]> iconos = new ArrayList<float[]>();
    /**
     * Index in Menu.menus of the last menu whose font drew text, which matches the menu constants
     * such as Menu.INICIAL.
     */
    int mostrado;

    @BeforeClass
    public static void iniciarGdx() {
        // Creates the headless application once so the Gdx statics exist; each test then overrides
        // them with its own mocks.
        new HeadlessApplication(new ApplicationAdapter() {});
        gl = mock(GL20.class);
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        // Writing 1 into the status buffer makes shader compile and link checks pass, so
        // SpriteBatch can build its shader against the mock.
        doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
        doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetProgramiv(anyInt(), anyInt(), any());
        when(gl.glGetActiveAttrib(anyInt(), anyInt(), any(), any())).thenReturn("a_position");
        when(gl.glGetActiveUniform(anyInt(), anyInt(), any(), any())).thenReturn("u_projTrans");
    }

    @Before
    public void crear() {
        Gdx.gl = Gdx.gl20 = gl;
        // Drops calls recorded by earlier tests so each test's verify sees only its own GL calls.
        clearInvocations(gl);
        Gdx.graphics = graficos;
        when(graficos.getWidth()).thenReturn(900);
        when(graficos.getHeight()).thenReturn(700);
        when(graficos.getDeltaTime()).thenReturn(0.05f);
        Gdx.input = mock(Input.class);
        when(Gdx.input.isKeyPressed(anyInt())).thenAnswer(i -> teclas.contains(i.getArgument(0)));
        // Menu.menus is static, so it is emptied before create; otherwise menus from earlier tests
        // would remain and the order check would fail.
        Menu.menus.clear();
        juego.create();
        for (final Menu menu : Menu.menus) {
            // Fonts are wrapped only after create builds them; the stub logs the call and still
            // runs the real draw.
            menu.font = spy(menu.font);
            doAnswer(i -> {
                mostrado = Menu.menus.indexOf(menu);
                textos.add(i.getArgument(1) + " " + i.getArgument(2) + " " + i.getArgument(3));
                return i.callRealMethod();
            }).when(menu.font).draw(any(Batch.class), any(CharSequence.class), anyFloat(), anyFloat());
        }
        // The selector is stubbed to log positions only, so its real drawing never runs.
        Menu.selector = spy(Menu.selector);
        doAnswer(i -> iconos.add(new float[] {i.getArgument(1), i.getArgument(2)}))
            .when(Menu.selector).draw(any(SpriteBatch.class), anyFloat(), anyFloat());
        // Renders one frame with no keys so each test starts with the initial menu already drawn.
        frame();
    }

    /** One frame with these keys down; returns the index of the menu drawn. */
    int frame(Integer... abajo) {
        // Replacing the set changes what isKeyPressed answers for this frame only.
        teclas = new HashSet<Integer>(Arrays.asList(abajo));
        textos.clear();
        iconos.clear();
        juego.render();
        return mostrado;
    }

    /** Presses a key for one frame, releases it and returns the menu shown then. */
    int pulsar(int tecla) {
        // The key is held for one frame and released on the next, so a single edge is seen.
        frame(tecla);
        return frame();
    }

    @Test
    public void arrancaConLosMenusEnOrdenYElInicioSeleccionado() {
        verify(graficos).setWindowedMode(900, 700);
        assertEquals(Arrays.asList(MenuInicio.class, MenuOpcions.class, MenuSeleccion.class, MenuBatalla.class),
            Arrays.asList(Menu.menus.stream().map(Object::getClass).toArray()));
        // Labels sit at width/3.75 = 240 and height/2 = 350, and at 180 and 175 for the second
        // label.
        assertEquals(Menu.INICIAL, frame());
        verify(gl, atLeastOnce()).glClearColor(.5f, 0, 0, 1);
        assertEquals(Arrays.asList("iniciar 240.0 350.0", "configuracion 180.0 175.0"), textos);
        // both icons at one height that spans the label, one on each side of it
        assertEquals(2, iconos.size());
        assertEquals(iconos.get(0)[1], iconos.get(1)[1], 0);
        // The icons' lower edge sits below the label's y and within 40 pixels of it.
        assertTrue(iconos.get(0)[1] < 350 && 350 < iconos.get(0)[1] + 40);
        assertTrue(iconos.get(0)[0] < 240 && 240 < iconos.get(1)[0]);
    }

    @Test
    public void unaPulsacionMueveUnaOpcionYDaLaVuelta() {
        // ENTER still held when the selection menu opens, then DOWN, do nothing until all are released
        frame(Keys.ENTER);
        // ENTER still held from the previous frame must not act in the newly opened menu.
        assertEquals(Menu.SELEC, frame(Keys.ENTER));
        frame(Keys.DOWN);
        frame(Keys.DOWN);
        frame();
        assertEquals(Menu.SELEC, frame());
        // UP from the first option wraps to the last: "volver"
        pulsar(Keys.UP);
        // Confirming "volver" in the selection menu returns to the initial menu.
        assertEquals(Menu.INICIAL, pulsar(Keys.ENTER));
        // DOWN held three frames moves once; twice wraps to the first: "iniciar"
        frame(Keys.DOWN);
        frame(Keys.DOWN);
        pulsar(Keys.DOWN);
        pulsar(Keys.DOWN);
        assertEquals(Menu.SELEC, pulsar(Keys.ENTER));
    }

    @Test
    public void elInicioAbreSeleccionYOpciones() {
        assertEquals(Menu.SELEC, pulsar(Keys.ENTER));
        // DOWN highlights "volver" in the selection menu, and ENTER then returns to the initial
        // menu.
        pulsar(Keys.DOWN);
        assertEquals(Menu.INICIAL, pulsar(Keys.ENTER));
        pulsar(Keys.DOWN);
        // The initial menu's second option opens the options menu.
        assertEquals(Menu.OPCIONES, pulsar(Keys.ENTER));
    }

    @Test
    public void opcionesFondoSeQuedaYResolucionAbreBatalla() {
        pulsar(Keys.DOWN);
        assertEquals(Menu.OPCIONES, pulsar(Keys.ENTER));
        pulsar(Keys.DOWN);
        // Confirming the second option, "fondo:", keeps the options menu shown.
        assertEquals(Menu.OPCIONES, pulsar(Keys.ENTER));
        assertEquals("resolucion", textos.get(0).split(" ")[0]);
        assertEquals("fondo:", textos.get(1).split(" ")[0]);
        pulsar(Keys.UP);
        // UP returns to "resolucion", whose confirmation opens the battle menu.
        assertEquals(Menu.BATTLE, pulsar(Keys.ENTER));
    }

    @Test
    public void volverDejaElInicioAunqueEnterSigaPulsado() {
        pulsar(Keys.ENTER);
        pulsar(Keys.DOWN);
        assertEquals(Menu.SELEC, frame(Keys.ENTER));
        // ENTER held across frames acts once, so the initial menu stays for three frames instead
        // of reopening selection.
        for (int i = 0; i < 3; i++) assertEquals(Menu.INICIAL, frame(Keys.ENTER));
    }

    @Test
    public void batallaSeMuestraYVuelveAlInicio() {
        pulsar(Keys.ENTER);
        // The first option of the selection menu opens battle.
        assertEquals(Menu.BATTLE, pulsar(Keys.ENTER));
        assertEquals("batalla", textos.get(0).split(" ")[0]);
        assertEquals("volver", textos.get(1).split(" ")[0]);
        assertEquals(Menu.INICIAL, pulsar(Keys.ENTER));
    }

    @Test
    public void cerrarLiberaElMenuMostrado() {
        pulsar(Keys.DOWN);
        pulsar(Keys.ENTER);
        // Closing the game is expected to dispose the font of the menu left on screen, here
        // options, and the shared selector.
        juego.dispose();
        verify(Menu.menus.get(Menu.OPCIONES).font).dispose();
        verify(Menu.selector, atLeastOnce()).dispose();
    }
}
