package com.app.flowlauncher.habitTracker

import com.app.flowlauncher.R

/**
 * The fixed colour themes and categories a habit can use. Habits store only the ids, so ids here
 * must never be reused for a different theme or category.
 */
object HabitManager {

    /**
     * Icon and widget colours are colour resource ids; the other colours are "#RRGGBB" text.
     */
    val themes: List<HabitThemes> = listOf(
        HabitThemes(
            1, "Enchanted Mint", "#1E3B2C", "#15291F", "#0E1A14",
            R.color.color_green, R.color.enchanted_mint,
            "#FFFFFF", "#A8D5BA", "#FFFFFF", "#A8D5BA", "#3DDC84", "#3DDC84",
            R.color.green_unchecked, R.color.green_checked, R.color.green_outline
        ),
        HabitThemes(
            2, "Royal Amethyst", "#34224A", "#251836", "#170F22",
            R.color.color_purple, R.color.royal_amethyst,
            "#FFFFFF", "#C9B3E6", "#FFFFFF", "#C9B3E6", "#9C6ADE", "#9C6ADE",
            R.color.purple_unchecked, R.color.purple_checked, R.color.purple_outline
        ),
        HabitThemes(
            3, "Spiced Coral", "#402A1F", "#2E1E16", "#1D130E",
            R.color.color_brown, R.color.spiced_coral,
            "#FFFFFF", "#E6C2AE", "#FFFFFF", "#E6C2AE", "#D98A5F", "#D98A5F",
            R.color.brown_unchecked, R.color.brown_checked, R.color.brown_outline
        ),
        HabitThemes(
            4, "Serene Sapphire", "#1C2B45", "#141F33", "#0D1421",
            R.color.color_dark_blue, R.color.serene_sapphire,
            "#FFFFFF", "#AFC6EB", "#FFFFFF", "#AFC6EB", "#4C7BD9", "#4C7BD9",
            R.color.dark_blue_unchecked, R.color.dark_blue_checked, R.color.dark_blue_outline
        )
    )

    /**
     * bgTint is the icon colour at about 20% alpha, so a category chip reads on the dark cards.
     */
    val habitCategories: List<HabitCategory> = listOf(
        HabitCategory(1, "Health", R.drawable.heartbeat, "#33FF6B6B", "#FF6B6B"),
        HabitCategory(2, "Fitness", R.drawable.running, "#33FFA94D", "#FFA94D"),
        HabitCategory(3, "Mindfulness", R.drawable.yoga, "#339775FA", "#9775FA"),
        HabitCategory(4, "Nutrition", R.drawable.spoon, "#3369DB7C", "#69DB7C"),
        HabitCategory(5, "Finance", R.drawable.money, "#33FFD43B", "#FFD43B"),
        HabitCategory(6, "Work", R.drawable.briefcase, "#334DABF7", "#4DABF7"),
        HabitCategory(7, "Social", R.drawable.people, "#33F783AC", "#F783AC"),
        HabitCategory(8, "Learning", R.drawable.news, "#3338D9A9", "#38D9A9")
    )
}
