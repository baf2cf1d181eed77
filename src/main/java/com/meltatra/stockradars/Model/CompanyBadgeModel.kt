package com.meltatra.stockradars.Model

/**
 * Holds a badge's name, image and type, each "" when using the empty constructor.
 */
class CompanyBadgeModel {
    var name: String
    var image: String
    var type: String
    constructor(){
        name = ""
        image = ""
        type = ""
    }

    constructor(name: String,image: String,type: String){
        this.name = name
        this.image = image
        this.type = type
    }

}
