/*
 * Shows the login layout and does nothing else; no fields, listeners or input handling are set up.
 */
package com.qualedex.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.qualedex.R;

public class LoginAcivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_acivity);
    }
}
