package com.melvanor.ac.remote.control;

/**
 * One model row: its name and whether its radio button is checked. selected starts false.
 */
public class ModelItem {
	
	private String modelName;
	
    private boolean selected;

	/**
	 * @return the modelName
	 */
	public String getModelName() {
		return modelName;
	}

	/**
	 * @param modelName the modelName to set
	 */
	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

	/**
	 * @param selected the selected to set
	 */
	public void setSelected(boolean selected) {
		this.selected = selected;
	}	
	
    public boolean getSelected() {
        return selected;
    }
}
