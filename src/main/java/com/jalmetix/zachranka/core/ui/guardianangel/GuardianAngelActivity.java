/*
 * Guardian-angel screen that injects itself via initComponent. After the base view setup, it tints
 * the icon and the counter text with the accent color resolved from the current activity theme.
 */
package com.jalmetix.zachranka.core.ui.guardianangel;


import app.contacts.GuardianAngelActivityBase;
import app.resources2.Colors;
import app.theme.ThemeAttributes;

public class GuardianAngelActivity extends GuardianAngelActivityBase
{

    @Override
    public void initViews()
    {
        initComponent(this);
    }

    @Override
    protected void setupViews()
    {
        super.setupViews();

        binding.iconImage.setTintColor(ThemeAttributes.resolveAttribute2(this, Colors.accent));
        binding.counterView.setTextColor(ThemeAttributes.resolveAttribute2(this, Colors.accent));
    }

}
