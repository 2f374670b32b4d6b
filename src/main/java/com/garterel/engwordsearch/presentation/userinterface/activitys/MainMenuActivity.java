/*
 * Builds the launcher screen: one button per entry in game_round_dimension_values, each opening
 * CategoryActivity with that entry's index, plus a button that opens SaveDataActivity.
 */
package com.garterel.engwordsearch.presentation.userinterface.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.garterel.engwordsearch.R;

/**
 * The launcher: one entry per grid size, each opening the categories with the size's index in
 * game_round_dimension_values, and one entry to the saved rounds.
 */
public class MainMenuActivity extends FullscreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);

        LinearLayout layoutGridSizes = findViewById(R.id.layout_grid_sizes);
        int[] dimensions = getResources().getIntArray(R.array.game_round_dimension_values);
        for (int i = 0; i < dimensions.length; i++) {
            // Final copy of the loop index for the click listener. It is the index into the
            // dimensions array, not the size, so the fourth button sends 3.
            final int gridSize = i;
            Button button = new Button(this);
            // Grids are square only: the same value fills both places in the grid_size string.
            button.setText(getString(R.string.grid_size, dimensions[i], dimensions[i]));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MainMenuActivity.this, CategoryActivity.class);
                    // CategoryActivity reads the index under this exact key.
                    intent.putExtra("SELECTED_GIRD_SIZE", gridSize);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
            });
            // Buttons are added in array order, so each button's position in the layout equals the
            // index it sends.
            layoutGridSizes.addView(button);
        }

        findViewById(R.id.btn_saved_games).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainMenuActivity.this, SaveDataActivity.class));
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });
    }
}
