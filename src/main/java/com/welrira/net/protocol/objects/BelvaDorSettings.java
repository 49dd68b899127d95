/*
 * Holds seven nullable colour values: a text colour, plus a fill colour and a text colour for each
 * of the low, medium and high levels. Converts them to and from a DataChunk. The keys written by
 * toDataChunk are exactly the seven read back by the DataChunk constructor. Getters and setters
 * read or replace a single field with no checks.
 */
package com.welrira.net.protocol.objects;

import app.chunk.DataChunkable;
import app.chunk.DataChunk;
import app.chunk.LocationSource;

public class BelvaDorSettings implements DataChunkable
{
    /**
     * Boxed Integers, so any colour may be null, as the four-argument constructor leaves the three
     * level text colours.
     */
    private Integer textColor;
    private Integer levelLowColor;
    private Integer levelMediumColor;
    private Integer levelHighColor;
    private Integer levelLowTextColor;
    private Integer levelMediumTextColor;
    private Integer levelHighTextColor;


    /**
     * Returns null for a null source; otherwise builds the settings from the source's chunk.
     */
    public static BelvaDorSettings unwrap(LocationSource s) {
        if (null != s)
            return new BelvaDorSettings(s.getChunk());
        else
            return null;
    }
    /**
     * Sets only the text colour and the three level colours; the three level text colours stay
     * null.
     */
    public BelvaDorSettings(
        Integer textColor, Integer levelLowColor, Integer levelMediumColor, Integer levelHighColor)
    {
        this.textColor = textColor;
        this.levelLowColor = levelLowColor;
        this.levelMediumColor = levelMediumColor;
        this.levelHighColor = levelHighColor;
    }

    public BelvaDorSettings(
        Integer textColor, Integer levelLowColor, Integer levelMediumColor, Integer levelHighColor,
            Integer levelLowTextColor, Integer levelMediumTextColor, Integer levelHighTextColor)
    {
        this.textColor = textColor;
        this.levelLowColor = levelLowColor;
        this.levelMediumColor = levelMediumColor;
        this.levelHighColor = levelHighColor;
        this.levelLowTextColor = levelLowTextColor;
        this.levelMediumTextColor = levelMediumTextColor;
        this.levelHighTextColor = levelHighTextColor;
    }

    /**
     * Each entry is cast to Integer, so a value of another type under one of these keys throws
     * ClassCastException.
     */
    public BelvaDorSettings(DataChunk dc)
    {
        this.textColor = (Integer)dc.entries.get("text.color");
        this.levelLowColor = (Integer)dc.entries.get("level.low.color");
        this.levelMediumColor = (Integer)dc.entries.get("level.medium.color");
        this.levelHighColor = (Integer)dc.entries.get("level.high.color");
        this.levelLowTextColor = (Integer)dc.entries.get("level.low.text.color");
        this.levelMediumTextColor = (Integer)dc.entries.get("level.medium.text.color");
        this.levelHighTextColor = (Integer)dc.entries.get("level.high.text.color");
    }

    public Integer getLevelHighColor()
    {
        return levelHighColor;
    }

    public Integer getLevelHighTextColor()
    {
        return levelHighTextColor;
    }

    public Integer getLevelLowColor()
    {
        return levelLowColor;
    }

    public Integer getLevelLowTextColor()
    {
        return levelLowTextColor;
    }

    public Integer getLevelMediumColor()
    {
        return levelMediumColor;
    }

    public Integer getLevelMediumTextColor()
    {
        return levelMediumTextColor;
    }

    public Integer getTextColor()
    {
        return textColor;
    }


    public void setLevelHighColor(Integer levelHighColor)
    {
        this.levelHighColor = levelHighColor;
    }

    public void setLevelHighTextColor(Integer levelHighTextColor)
    {
        this.levelHighTextColor = levelHighTextColor;
    }

    public void setLevelLowColor(Integer levelLowColor)
    {
        this.levelLowColor = levelLowColor;
    }

    public void setLevelLowTextColor(Integer levelLowTextColor)
    {
        this.levelLowTextColor = levelLowTextColor;
    }

    public void setLevelMediumColor(Integer levelMediumColor)
    {
        this.levelMediumColor = levelMediumColor;
    }

    public void setLevelMediumTextColor(Integer levelMediumTextColor)
    {
        this.levelMediumTextColor = levelMediumTextColor;
    }

    public void setTextColor(Integer textColor)
    {
        this.textColor = textColor;
    }

    @Override
    public synchronized DataChunk toDataChunk()
    {
        // Each key must match the one read in the DataChunk constructor; renaming it on one side
        // only breaks the round trip. Null fields are passed to put unchanged. For example, after
        // the four-argument constructor the three text-colour keys are given null.
        DataChunk res = new DataChunk();
        res.put(this.textColor, "text.color");
        res.put(this.levelLowColor, "level.low.color");
        res.put(this.levelMediumColor, "level.medium.color");
        res.put(this.levelHighColor, "level.high.color");
        res.put(this.levelLowTextColor, "level.low.text.color");
        res.put(this.levelMediumTextColor, "level.medium.text.color");
        res.put(this.levelHighTextColor, "level.high.text.color");
        return res;
    }

    /**
     * Lists all seven fields, printing null for any unset colour.
     */
    @Override
    public String toString()
    {
        return "BelvaDorSettings{" +
                "textColor=" + textColor +
                ", levelLowColor=" + levelLowColor +
                ", levelMediumColor=" + levelMediumColor +
                ", levelHighColor=" + levelHighColor +
                ", levelLowTextColor=" + levelLowTextColor +
                ", levelMediumTextColor=" + levelMediumTextColor +
                ", levelHighTextColor=" + levelHighTextColor +
                '}';
    }
}
