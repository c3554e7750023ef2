/*
 * Robolectric test that LoginAcivity survives create, start and resume and sets a layout, checked
 * by the content container having a first child.
 */
package com.qualedex.activity;

import static org.junit.Assert.assertNotNull;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** LoginAcivity opens with its layout. */
@RunWith(RobolectricTestRunner.class)
public class LoginAcivityTest {

    @Test
    public void opensWithItsLayout() {
        LoginAcivity activity = Robolectric.buildActivity(LoginAcivity.class).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertNotNull(content.getChildAt(0));
    }
}
